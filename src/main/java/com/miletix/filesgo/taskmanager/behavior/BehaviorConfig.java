package com.miletix.filesgo.taskmanager.behavior;

/**
 * The package whose behaviour the task manager watches.
 */
public class BehaviorConfig {
    public static String packageName;
}
