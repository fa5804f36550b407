package com.brabevel;

/**
 * Adapts the held Controller to Action; execute calls its resume method.
 */
public final class ControllerFinish implements Action {
  public final Controller controller;

  public ControllerFinish(Controller controller) {
    this.controller = controller;
  }

  @Override public final void execute() {
    controller.resume();
  }
}
