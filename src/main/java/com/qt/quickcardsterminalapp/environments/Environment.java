package com.qt.quickcardsterminalapp.environments;

/**
 * Describes the environment the app was built for. Only its name is read, to label the drawer
 * header.
 */
public interface Environment {
    /**
     * Compared with "Desarrollo" to pick the header colour, so exact spelling matters.
     */
    String getEnvironmentName();
}
