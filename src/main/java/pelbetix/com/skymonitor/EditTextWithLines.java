package pelbetix.com.skymonitor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextWithLines extends EditText {
    private Paint linePaint;
    private int paperColor;

    public EditTextWithLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2); // have fun with this and see what different widths on different devices look like
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // paperColor is never set here, so it stays 0 (fully transparent).
        canvas.drawColor(paperColor);

        int lineCount = getLineCount();
        // E.g. height 500 and line height 50 give 11 lines, enough to fill the view.
        int maxCount = getHeight() / getLineHeight() + 1;       // there's one more line for text entry
        lineCount = lineCount < maxCount ? maxCount : lineCount;
        // Get space from baseline to descent for minimum line spacing
        int adj = (int) (getLineHeight() - getTextSize()) - dip2px(getContext(), 5);
        int lineTop = getCompoundPaddingTop();
        int lineBaseLocal;
        int lineTopLocal;
        // Provide at least one more line for text entry
        for (int i = 0; i < lineCount; i++) {

            // lineTop advances by exactly getLineHeight() per pass, because base = lineTop +
            // height.
            lineTopLocal = lineTop + getLineHeight() - adj;       // lineTopLocal by descent
            lineBaseLocal = lineTopLocal + adj;                   // base line of text

            // The rule sits 10px below lineTopLocal and is inset 40px from each side.
            canvas.drawLine(40, lineTopLocal + 10, getWidth() - 40, lineTopLocal + 10, linePaint);

            canvas.save();
            lineTop = lineBaseLocal;                            // top for next line is base for the line


        }
        super.onDraw(canvas);
        canvas.restore();
    }

    public static int dip2px(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 rounds to the nearest pixel, e.g. 5dp at density 2.75 gives 14.25, cast to
        // 14.
        return (int) (dpValue * scale + 0.5f);

    }
}
