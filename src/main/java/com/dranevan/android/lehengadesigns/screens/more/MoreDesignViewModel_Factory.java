/*
 * Builds MoreDesignViewModel by taking an OnlineImageRepository from the injected provider on each
 * get call; newInstance is the plain constructor call, for use when a repository is already at
 * hand.
 */
package com.dranevan.android.lehengadesigns.screens.more;

import com.dranevan.android.lehengadesigns.repository.OnlineImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreDesignViewModel_Factory implements Factory<MoreDesignViewModel> {
  private final Provider<OnlineImageRepository> onlineRepositoryProvider;

  public MoreDesignViewModel_Factory(Provider<OnlineImageRepository> onlineRepositoryProvider) {
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public MoreDesignViewModel get() {
    // The repository is requested anew on each call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(onlineRepositoryProvider.get());
  }

  public static MoreDesignViewModel_Factory create(
      Provider<OnlineImageRepository> onlineRepositoryProvider) {
    return new MoreDesignViewModel_Factory(onlineRepositoryProvider);
  }

  public static MoreDesignViewModel newInstance(OnlineImageRepository onlineRepository) {
    return new MoreDesignViewModel(onlineRepository);
  }
}
