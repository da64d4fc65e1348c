/*
 * Obscures strings by XORing each char with a repeating key and wrapping the bytes in Base64;
 * decrypt undoes encrypt by taking the steps in reverse order, since XOR with the same key is its
 * own inverse.
 */
package com.quiz.apps.exam.pdd.ru.core;

import android.util.Base64;

import javax.annotation.Nonnull;

public class Encryption {

    /**
     * This simple XOR algorithm isn't crypto grade.
     */
    @Nonnull
    public static String xor(@Nonnull String message, @Nonnull String key){
        char[] message_arr = message.toCharArray();
        int message_len = message_arr.length;
        char[] key_arr = key.toCharArray();
        int key_len =key_arr.length;
        char[] new_arr = new char[message_len];

        // The key cycles via i % key_len, so with a 3-char key the fourth char reuses key char 0;
        // an empty key makes this modulo throw ArithmeticException.
        for(int i=0; i<message_len; i++)
            new_arr[i] = (char)(message_arr[i] ^ key_arr[i% key_len]);

        return new String(new_arr);
    }

    @Nonnull
    public static String decrypt(@Nonnull String secret, @Nonnull String key){
        byte [] sec = Base64.decode(secret, Base64.DEFAULT);
        String str = new String(sec);
        return xor(str, key);
    }

    @Nonnull
    public static String encrypt(@Nonnull String src, @Nonnull String key){
        byte [] sec = xor(src, key).getBytes();
        return new String(Base64.encode(sec, Base64.DEFAULT));
    }
}
