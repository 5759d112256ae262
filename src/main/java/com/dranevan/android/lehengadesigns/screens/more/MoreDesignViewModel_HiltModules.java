/*
 * Registers MoreDesignViewModel in two halves: BindsModule adds the instance to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.dranevan.android.lehengadesigns.screens.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers {@link com.dranevan.android.lehengadesigns.screens.more.MoreDesignViewModel} under its class-name key.
 */
public final class MoreDesignViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; only the nested modules
   * are used.
   */
  private MoreDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dranevan.android.lehengadesigns.screens.more.MoreDesignViewModel")
    public abstract ViewModel binds(MoreDesignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey on binds exactly, so both entries name the same view
     * model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dranevan.android.lehengadesigns.screens.more.MoreDesignViewModel";
    }
  }
}
