/*
 * Supplies ImageViewScreenViewModel instances with no dependencies: create hands back one shared
 * factory, and get builds a new view model on every call.
 */
package com.dranevan.android.lehengadesigns.screens.image_view;

import dagger.internal.Factory;

public final class ImageViewScreenViewModel_Factory implements Factory<ImageViewScreenViewModel> {
  @Override
  public ImageViewScreenViewModel get() {
    return newInstance();
  }

  public static ImageViewScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewScreenViewModel newInstance() {
    return new ImageViewScreenViewModel();
  }

  /**
   * The holder is only initialized when INSTANCE is first read, so the JVM builds the shared
   * factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ImageViewScreenViewModel_Factory INSTANCE = new ImageViewScreenViewModel_Factory();
  }
}
