/*
 * Wraps KeyModule.provide as a Factory of String; get and the static provide both return the
 * SavedDesignViewModel class-name key, and create returns one shared instance.
 */
package com.dranevan.android.lehengadesigns.screens.saved_design;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedDesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedDesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provider method
    // may not supply null.
    return Preconditions.checkNotNullFromProvides(SavedDesignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedDesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedDesignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
