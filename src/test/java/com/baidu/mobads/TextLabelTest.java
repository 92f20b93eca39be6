package com.baidu.mobads;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLabelTest {

    @Test
    public void laysOutWithinScreenKeepsHandlesAndRenders() {
        TextLabel label = new TextLabel("Hello sticker", 150, 200, Color.RED);
        assertEquals(1, label.layout.getLineCount());
        RectF bounds = label.getCropBounds();
        assertEquals(150, bounds.centerX(), 1);
        assertEquals(200, bounds.centerY(), 1);
        assertEquals(bounds.right + Dimens.handleSize, label.getVisibleBounds().right, 0.01);
        assertEquals(bounds.left - Dimens.handleSize, label.getPreviewBounds().left, 0.01);
        assertEquals((int) bounds.width(), label.getBitmap().getWidth());
        assertEquals(Color.RED, label.textPaint.getColor());

        RectF before = new RectF(bounds);
        float handleLeft = label.getPreviewBounds().left;
        label.setPivot(10, 20);
        assertEquals(before.left + 10, bounds.left, 0.01);
        assertEquals(before.top + 20, bounds.top, 0.01);
        assertEquals(handleLeft + 10, label.getPreviewBounds().left, 0.01);
        assertEquals(bounds, label.getOriginalBounds());

        label.update(Color.WHITE, 1, "A much longer sticker text that has to wrap onto several lines");
        assertEquals(Color.BLACK, label.textPaint.getColor());
        assertEquals(Color.WHITE, label.backgroundPaint.getColor());
        assertTrue(label.layout.getLineCount() > 1);
        assertTrue(label.layout.getWidth() <= label.maxTextWidth + 1);
    }

    @Test
    public void dragRotatesAndScaleStaysWithinLimits() {
        TextLabel label = new TextLabel("Hi", 150, 200, Color.WHITE);
        RectF bounds = new RectF(label.getCropBounds());
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        label.setCropRect(cx + 100, cy, cx, cy + 2000);
        assertEquals(-90, label.getScale(), 0.01);
        // A twentyfold width is over the limit maxBoundsWidth (1.5 x screen width), so the bounds stay.
        assertEquals(bounds, label.getCropBounds());
        float[] point = {cx + 10, cy};
        label.getMatrix().mapPoints(point);
        assertEquals(cx, point[0], 0.01);
        assertEquals(cy + 10, point[1], 0.01);
        assertTrue(label.isInvalidXmlChar('\u0001'));
        assertTrue(!label.isInvalidXmlChar('a'));

        label.setContentScale(1.2f);
        assertEquals(bounds.width() * 1.2f, label.getCropBounds().width(), 0.01);
        assertEquals(cx, label.getCropBounds().centerX(), 0.01);
    }
}
