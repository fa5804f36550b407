/*
 * Adapts a Controller to the Action interface, so that running execute() calls stop() on it.
 */
package com.brabevel;

public final class ControllerStop implements Action {
  public final Controller controller;

  public ControllerStop(Controller controller) {
    this.controller = controller;
  }

  @Override public final void execute() {
    controller.stop();
  }
}
