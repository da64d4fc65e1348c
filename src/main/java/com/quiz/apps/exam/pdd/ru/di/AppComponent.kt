/*
 * Application-scoped Dagger component that joins the core, network, Rx, OkHttp, Retrofit, Gson and
 * database modules, exposes DiProvider, and injects the application object.
 */
package com.quiz.apps.exam.pdd.ru.di

import com.quiz.apps.exam.pdd.ru.FeatureDaggerApp
import com.quiz.apps.exam.pdd.ru.database.di.DataBaseModule
import com.quiz.apps.exam.pdd.ru.datanetwork.di.GsonModule
import com.quiz.apps.exam.pdd.ru.datanetwork.di.NetworkModule
import com.quiz.apps.exam.pdd.ru.datanetwork.di.OkHttpModule
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RetrofitModule
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RxModule
import com.quiz.apps.exam.pdd.ru.di.scope.ApplicationScope
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import dagger.Component

@ApplicationScope
@Component(
    modules = [
        CoreModule::class,
        NetworkModule::class,
        RxModule::class,
        OkHttpModule::class,
        RetrofitModule::class,
        GsonModule::class,
        DataBaseModule::class
    ]
)
interface AppComponent : DiProvider {

    fun inject(daggerApp: FeatureDaggerApp)

    companion object {
        // CoreModule is passed in because it wraps the app; the builder is given no other module.
        // Each call yields a new component with its own application-scoped instances.
        fun init(app: FeatureDaggerApp): AppComponent =
            DaggerAppComponent.builder().coreModule(CoreModule(app)).build()
    }
}
