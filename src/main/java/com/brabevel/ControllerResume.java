/*
 * Lets a Controller be passed wherever an Action is expected; the controller is fixed at
 * construction, and every execute call resumes it again.
 */
package com.brabevel;

/**
 * Adapts the held Controller to Action; execute calls its resume method.
 */
public final class ControllerResume implements Action {
  public final Controller controller;

  public ControllerResume(Controller controller) {
    this.controller = controller;
  }

  @Override public final void execute() {
    controller.resume();
  }
}
