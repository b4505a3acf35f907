/*
 * Stand-in for the Saripaar form-validation library's ValidationError, which no registry here
 * serves: one field's failed rules, as one message.
 */
package com.mobsandgeeks.saripaar;

import android.content.Context;

public class ValidationError {
  private final String message;

  public ValidationError(String message) {
    this.message = message;
  }

  public String getCollatedErrorMessage(Context context) {
    return message;
  }
}
