/*
 * Gives Hilt one app-wide OnlineImageService, built by Retrofit against Constant.BASE_URL, with
 * Gson turning JSON answers into the model classes.
 */
package com.dranevan.android.lehengadesigns.di

import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.repository.OnlineImageService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Retrofit.Builder throws when the base URL does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideOnlineImageService(): OnlineImageService = Retrofit.Builder().baseUrl(Constant.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create()).build().create(OnlineImageService::class.java)
}
