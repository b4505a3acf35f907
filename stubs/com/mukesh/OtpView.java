/*
 * Stand-in for the OTP-view library's field, which no registry here serves: an EditText that
 * hands its text to its OnOtpCompletionListener once as many characters as android:maxLength
 * allows have been typed.
 */
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpView extends EditText {
  private int itemCount = 4;
  private OnOtpCompletionListener otpCompletionListener;

  public OtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (InputFilter filter : getFilters()) {
      if (filter instanceof InputFilter.LengthFilter) {
        itemCount = ((InputFilter.LengthFilter) filter).getMax();
      }
    }
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        if (otpCompletionListener != null && s.length() == itemCount) {
          otpCompletionListener.onOtpCompleted(s.toString());
        }
      }
    });
  }

  public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
    this.otpCompletionListener = otpCompletionListener;
  }
}
