/*
 * Wraps KeyModule.provide as a Factory of String; get and the static provide both return the view
 * model's class-name key, and create returns one shared instance.
 */
package com.dranevan.android.lehengadesigns.screens.image_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageViewScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageViewScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provider method
    // may not supply null.
    return Preconditions.checkNotNullFromProvides(ImageViewScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImageViewScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
