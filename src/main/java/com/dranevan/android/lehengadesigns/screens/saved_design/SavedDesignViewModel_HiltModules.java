/*
 * Registers SavedDesignViewModel in two halves: BindsModule adds the instance to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.dranevan.android.lehengadesigns.screens.saved_design;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers {@link com.dranevan.android.lehengadesigns.screens.saved_design.SavedDesignViewModel} under its class-name key.
 */
public final class SavedDesignViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; only its nested modules
   * are used.
   */
  private SavedDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dranevan.android.lehengadesigns.screens.saved_design.SavedDesignViewModel")
    public abstract ViewModel binds(SavedDesignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string identical to the StringKey on binds, so the set entry and the map entry
     * name the same class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dranevan.android.lehengadesigns.screens.saved_design.SavedDesignViewModel";
    }
  }
}
