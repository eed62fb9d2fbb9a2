// Stand-in for com.badoualy.stepperindicator.StepperIndicator (stepper-indicator library), which no
// registry here serves. It draws its steps as circles on a line, those before the current step
// filled, with a label under each.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int stepCount = 2;
    private int currentStep;
    private CharSequence[] labels;

    /**
     * Unlike the library, which reads step count, colours and labels from XML attributes, this
     * stub ignores attrs apart from passing them to View, so those values come only from the
     * setters.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFBDBDBD);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        donePaint.setColor(0xFF3F51B5);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * density);
        labelPaint.setColor(0xFF212121);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public void setLabels(CharSequence[] labels) {
        this.labels = labels;
        invalidate();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    public void setLabelColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * density;
        float cell = (float) getWidth() / stepCount;
        float cy = radius + 4 * density;
        canvas.drawLine(cell / 2, cy, getWidth() - cell / 2, cy, linePaint);
        for (int i = 0; i < stepCount; i++) {
            float cx = cell * i + cell / 2;
            canvas.drawCircle(cx, cy, radius, i < currentStep ? donePaint : linePaint);
            if (labels != null && i < labels.length) {
                canvas.drawText(labels[i].toString(), cx, cy + radius + 16 * density, labelPaint);
            }
        }
    }
}
