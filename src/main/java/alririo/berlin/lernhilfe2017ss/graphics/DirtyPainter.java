/*
 * Collects Drawable objects and, on showDrawing, opens a window whose canvas paints them in the
 * order added; the panel reads the list at each repaint rather than a copy.
 */
package alririo.berlin.lernhilfe2017ss.graphics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class DirtyPainter
{
	protected final String			title;
	protected final List<Drawable>	drawables	= new ArrayList<>();

	public DirtyPainter(final String title)
	{
		this.title = title;
	}

	public void add(final Drawable drawable)
	{
		drawables.add(drawable);
	}

	public void showDrawing()
	{
		final JPanel canvas = new JPanel()
		{
			private static final long	serialVersionUID	= 1L;

			@Override
			protected void paintComponent(final Graphics g)
			{
				// Clears the canvas to its background first, so shapes from an earlier paint do
				// not remain.
				super.paintComponent(g);

				// alle Objekte in der Reihenfolge des Hinzufügens zeichnen
				for (final Drawable drawable : drawables)
				{
					drawable.draw(g);
				}
			}
		};

		// Zeichenfläche groß genug für beide Reihen der Wettersymbole
		canvas.setPreferredSize(new Dimension(726, 221));

		final JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(canvas);
		// Sizes the frame to the canvas's preferred 726x221 size, so it must follow add.
		frame.pack();
		frame.setVisible(true);
	}
}
