/*
 * Draws an integer as a row of digit bitmaps. inflate splits the src attribute at its last dot
 * into prefix and suffix, loads digit images by index, builds the number expression and registers
 * this view as its listener. setProperty with the name "number" resizes the view to fit the
 * current value's digits. draw lays those digits out left to right. Both use the paint that
 * onSetAlpha creates on first use.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public final class ImageNumberView extends AdElement
{
	public Paint									paint;
	public Expression								numberExpression;
	public String									imagePrefix;
	public String									imageSuffix;
	public final BitmapSource[]			digitImages;
	
	public ImageNumberView(final AdEngine adEngine)
	{
		super(adEngine);
		paint = null;
		digitImages = new BitmapSource[10];
	}
	
	@Override
	public final void setProperty(final String propertyName, final float propertyValue)
	{
		if (propertyName.equals("number"))
		{
			try
			{
				// The value is truncated to an int, so 42.7 becomes "42". The width is the sum of
				// the widths of images 4 and 2, and the height is the taller of the two.
				int width = 0;
				int height = 0;
				int index = 0;
				final String string = "" + (int) numberExpression.value;
				while (index < string.length())
				{
					// Each character minus '0' indexes digitImages. A minus sign gives a negative
					// index, which is caught below, and the size is then left unchanged.
					final BitmapSource bitmapSource = digitImages[string.charAt(index) - '0'];
					width += bitmapSource.getWidth();
					if (height < bitmapSource.getHeight())
						height = bitmapSource.getHeight();
					++index;
				}
				setSize(width, height);
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else
			super.setProperty(propertyName, propertyValue);
	}
	
	@Override
	public final void draw(final Canvas canvas)
	{
		try
		{
			int width = 0;
			int index = 0;
			final String string = "" + (int) numberExpression.value;
			while (index < string.length())
			{
				final Bitmap bitmap = digitImages[string.charAt(index) - '0'].getBitmap();
				if (bitmap != null)
				{
					// Every digit is drawn at y 0, and x advances by each drawn bitmap's width.
					// Null bitmaps are skipped and take no space.
					canvas.drawBitmap(bitmap, width, 0f, paint);
					width += bitmap.getWidth();
				}
				++index;
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
	
	@Override
	public final boolean onSetAlpha(int alpha)
	{
		if (paint == null)
		{
			paint = new Paint();
			paint.setAntiAlias(true);
		}
		// Clamps alpha to the 0 to 255 range before it is applied.
		if (alpha < 0)
			alpha = 0;
		if (alpha > 255)
			alpha = 255;
		paint.setAlpha(alpha);
		return true;
	}
	
	public final boolean inflate(final XmlPullParser xml)
	{
		parseAttributes(xml);
		try
		{
			final String src = xml.getAttributeValue(null, "src");
			final int lastDot = src.lastIndexOf('.');
			// For "num.png" the prefix is "num" and the suffix is ".png". With no dot, lastIndexOf
			// returns -1 and substring throws, so nothing below runs.
			imagePrefix = src.substring(0, lastDot);
			imageSuffix = src.substring(lastDot);
			numberExpression = new Expression(engine, "number", xml.getAttributeValue(null, "number"), 0f, null, false);
			// digit images are named <prefix>_<digit><suffix>; stop at the first one that fails to load
			for (int i = 0; i < 10; ++i)
				try
				{
					digitImages[i] = engine.loadBitmapSource(this, imagePrefix + "_" + i + imageSuffix, 3);
				}
				catch (Exception e)
				{
					break;
				}
			numberExpression.addListener(this);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		// Child elements are parsed even when the attribute handling above failed.
		return parseChildren(xml, "ImageNumber");
	}
}
