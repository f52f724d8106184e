package com.qt.quickcardsterminalapp.environments;

/**
 * The environment of this build. MainActivity shows "Desarrollo" in red and any other name in
 * green.
 */
public class EnvironmentConfig implements Environment {
    /**
     * Changing this string changes the header colour; only "Desarrollo" is shown in red.
     */
    private static final String ENVIRONMENT_NAME = "Desarrollo";

    @Override
    public String getEnvironmentName() {
        return ENVIRONMENT_NAME;
    }
}
