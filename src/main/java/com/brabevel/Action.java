/*
 * A single command with no arguments; ControllerResume is one implementation.
 */
package com.brabevel;

/**
 * One step that can be run.
 */
public interface Action {
    void execute();
}
