/*
 * Lets anything that asks for a Context receive the Application given to the component factory.
 */
package com.welvetia.ifasting.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppModule {
    @Binds
    abstract Context bindContext(Application application);
}
