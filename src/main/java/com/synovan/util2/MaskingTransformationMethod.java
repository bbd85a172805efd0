/*
 * Displays text as asterisks: getTransformation wraps the source so that every position reads '*',
 * while the length follows the source text.
 */
package com.synovan.util2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformationMethod extends PasswordTransformationMethod
{
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskingTransformationMethod.MaskedCharSequence(source);
    }

    private class MaskedCharSequence implements CharSequence {
        private CharSequence text;

        public MaskedCharSequence(CharSequence text) {
            this.text = text;
        }

        public char charAt(int index) {
            return '*';
        }

        public int length() {
            // Length is read from the wrapped text on each call, so edits to a mutable source show
            // up without wrapping it again.
            return this.text.length();
        }

        public CharSequence subSequence(int start, int end) {
            return this.text.subSequence(start, end);
        }
    }
}
