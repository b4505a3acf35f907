/*
 * Stand-in for the Saripaar form-validation library's Validator, which no registry here serves.
 * The project only creates one and sets its listener, so it holds just those members.
 */
package com.mobsandgeeks.saripaar;

import java.util.List;

public class Validator {
  private final Object controller;
  private ValidationListener validationListener;

  public Validator(Object controller) {
    this.controller = controller;
  }

  public void setValidationListener(ValidationListener validationListener) {
    this.validationListener = validationListener;
  }

  public interface ValidationListener {
    void onValidationSucceeded();

    void onValidationFailed(List<ValidationError> errors);
  }
}
