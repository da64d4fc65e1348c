/*
 * Reads one experiment flag from Firebase Remote Config and copies it into Settings. Construction
 * registers a default that marks the experiment disabled, then starts a fetch that accepts cached
 * values up to six hours old. On success it activates the fetched values and saves the enum mapped
 * from the long read for the experiment id. If the fetch fails, Settings is not written.
 */
package com.quiz.apps.exam.pdd.ru.core

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ABHelper @Inject constructor(val settings: Settings){

    /**
     * RemoteConfigProvider is the initializer, so FirebaseRemoteConfig.getInstance runs on first
     * access, which happens in init.
     */
    val remoteConfigLazy : Lazy<FirebaseRemoteConfig> = lazy(RemoteConfigProvider)
    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    init {
        val defaultRemoteConfigs: Map<String, Any> = mapOf(ExperimentsIds.ONE_EXAM.id to ExperimentsValues.DISABLED.id)
        remoteConfig.setDefaultsAsync(defaultRemoteConfigs)
        // TimeUnit.HOURS.toSeconds(6) gives 21600 seconds as the minimum fetch interval.
        val task = remoteConfig.fetch(TimeUnit.HOURS.toSeconds(6))
        task.addOnSuccessListener(object : OnSuccessListener<Void?> {
            override fun onSuccess(remoteConfig: Void?) {
                this@ABHelper.remoteConfig.activate();
                val longValue = this@ABHelper.remoteConfig.getLong(ExperimentsIds.ONE_EXAM.id)
                settings.save(ExperimentsIds.ONE_EXAM, ExperimentsValues.getEnum(longValue))
            }
        })
    }

    object RemoteConfigProvider : () -> FirebaseRemoteConfig {
        override fun invoke(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    }
}
