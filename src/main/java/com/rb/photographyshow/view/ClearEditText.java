/*
 * Text field that shows the delete drawable at its right end; a touch released over that end
 * empties the text and consumes the event.
 */
package com.rb.photographyshow.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.rb.photographyshow.R;

/**
 * 右侧带清除图标的输入框，点击图标清空内容
 */
public class ClearEditText extends EditText {

	private Drawable clearDrawable;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearDrawable = getResources().getDrawable(R.drawable.delete_selector);
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		setCompoundDrawables(null, null, clearDrawable, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// getTotalPaddingRight includes the drawable and its padding, so an x beyond width minus
		// that lies on the icon; other touches reach EditText unchanged.
		if (event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
