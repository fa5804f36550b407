/*
 * A two-method contract; ControllerResume wraps it as an Action that calls resume.
 */
package com.brabevel;

/**
 * What ControllerResume resumes and ControllerStop stops.
 */
public interface Controller {
    void resume();

    void stop();
}
