package alririo.berlin.lernhilfe2017ss.graphics;

import java.awt.Graphics;

/**
 * Called on each repaint; drawables added later paint over earlier ones.
 */
public interface Drawable
{
	// zeichnet das Objekt mit dem übergebenen Grafikkontext
	void draw(final Graphics g);
}
