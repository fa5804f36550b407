package com.brabevel;

/**
 * What ControllerFinish resumes and ControllerStop stops.
 */
public interface Controller {
    void resume();

    void stop();
}
