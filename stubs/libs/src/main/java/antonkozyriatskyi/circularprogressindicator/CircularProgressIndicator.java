// Stand-in for antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
// (CircularProgressIndicator library), which no registry here serves. It holds a progress out of a
// maximum and draws it as a ring with the current value in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double progress;
    private double max = 100;

    /**
     * Unlike the library, which reads styling such as colours and stroke width from XML
     * attributes, this stub passes attrs only to View and fixes those values itself.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.set(trackPaint);
        progressPaint.setColor(0xFF3F51B5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(0xFF212121);
    }

    public void setProgress(double current, double max) {
        this.max = max;
        setCurrentProgress(current);
    }

    public void setCurrentProgress(double current) {
        progress = current;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        float sweep = max > 0 ? (float) (360 * Math.min(progress, max) / max) : 0;
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        canvas.drawText(String.valueOf((long) progress), oval.centerX(),
                oval.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
