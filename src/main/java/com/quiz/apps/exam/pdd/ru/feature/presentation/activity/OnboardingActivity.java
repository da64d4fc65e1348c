/*
 * Walks through three onboarding steps on one layout. Each tap on the continue button advances
 * counter and swaps the text, picture and page dots in place. The third tap opens AppActivity and
 * finishes.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.apps.exam.pdd.ru.R;

public class OnboardingActivity extends AppCompatActivity {

    /**
     * The number of taps so far, starting at 0. A recreated activity is a new instance, so it
     * starts again at 0 with freshly inflated views.
     */
    public int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        ImageView img = findViewById(R.id.onboarding_img);
        TextView text = findViewById(R.id.onboarding_text);
        ImageView dot1 = findViewById(R.id.onboarding_dot_1);
        ImageView dot2 = findViewById(R.id.onboarding_dot_2);
        ImageView dot3 = findViewById(R.id.onboarding_dot_3);
        TextView btnContinue = findViewById(R.id.btn_continue);

        btnContinue.setOnClickListener(v -> {
            // Incremented before the switch, so the first tap gives 1 and shows step two: text 2,
            // image 2, dot1 set to the available circle and dot2 to the plain one.
            counter++;
            switch (counter) {
                case 1:
                    text.setText(R.string.onboarding_text_2);
                    img.setImageResource(R.drawable.ic_img_2);
                    dot1.setImageResource(R.drawable.ic_onboarding_circle_available);
                    dot2.setImageResource(R.drawable.ic_onboarding_circle);
                    break;
                case 2:
                    text.setText(R.string.onboarding_text_3);
                    img.setImageResource(R.drawable.ic_img_3);
                    dot2.setImageResource(R.drawable.ic_onboarding_circle_available);
                    dot3.setImageResource(R.drawable.ic_onboarding_circle);
                    break;

                // Relabels the button, starts AppActivity and finishes. Taps that push counter to
                // 4 or more match no case and change nothing.
                case 3:
                    ((TextView) v).setText(getString(R.string.continue_text));

                    startActivity(new Intent(OnboardingActivity.this,
                            AppActivity.class));
                    finish();

                    break;
            }
        });
    }
}
