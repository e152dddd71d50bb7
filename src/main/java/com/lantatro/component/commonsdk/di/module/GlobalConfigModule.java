package com.lantatro.component.commonsdk.di.module;

/**
 * The options that the ConfigModules give in applyOptions. The app's GlobalConfiguration sets
 * none, so the component's defaults apply.
 */
public class GlobalConfigModule {

    private GlobalConfigModule(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
