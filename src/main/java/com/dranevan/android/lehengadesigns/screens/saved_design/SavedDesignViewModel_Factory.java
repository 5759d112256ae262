/*
 * Builds SavedDesignViewModel from two injected providers, one for the offline and one for the
 * online image repository; get resolves both and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.dranevan.android.lehengadesigns.screens.saved_design;

import com.dranevan.android.lehengadesigns.repository.OfflineImageRepository;
import com.dranevan.android.lehengadesigns.repository.OnlineImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDesignViewModel_Factory implements Factory<SavedDesignViewModel> {
  private final Provider<OfflineImageRepository> offlineRepositoryProvider;

  private final Provider<OnlineImageRepository> onlineRepositoryProvider;

  public SavedDesignViewModel_Factory(
      Provider<OfflineImageRepository> offlineRepositoryProvider,
      Provider<OnlineImageRepository> onlineRepositoryProvider) {
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public SavedDesignViewModel get() {
    // Java evaluates arguments left to right, so the offline provider is asked first; the
    // offline-then-online order must match the SavedDesignViewModel constructor parameters.
    return newInstance(offlineRepositoryProvider.get(), onlineRepositoryProvider.get());
  }

  /**
   * A new factory is returned on each call rather than a shared one, because each factory holds
   * its own pair of providers.
   */
  public static SavedDesignViewModel_Factory create(
      Provider<OfflineImageRepository> offlineRepositoryProvider,
      Provider<OnlineImageRepository> onlineRepositoryProvider) {
    return new SavedDesignViewModel_Factory(offlineRepositoryProvider, onlineRepositoryProvider);
  }

  public static SavedDesignViewModel newInstance(OfflineImageRepository offlineRepository,
      OnlineImageRepository onlineRepository) {
    return new SavedDesignViewModel(offlineRepository, onlineRepository);
  }
}
