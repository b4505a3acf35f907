/*
 * Stand-in for the OTP-view library's completion listener, which no registry here serves.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
  void onOtpCompleted(String otp);
}
