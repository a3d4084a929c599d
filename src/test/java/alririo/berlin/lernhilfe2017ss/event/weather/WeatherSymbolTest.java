/*
 * Tests WeatherSymbol by its pixels: main's window is found by title and its content pane painted
 * into an image, each changeTo method is checked on a freshly drawn 77x77 image, and setState is
 * checked for rejecting unknown names and storing names in upper case.
 */
package alririo.berlin.lernhilfe2017ss.event.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class WeatherSymbolTest
{
	@Test
	public void mainShowsTwoRowsInWindow() throws Exception
	{
		WeatherSymbol.main(new String[0]);

		// Same size as the DirtyPainter canvas, so the whole content pane fits.
		final BufferedImage image = new BufferedImage(726, 221, BufferedImage.TYPE_INT_RGB);
		for (final Frame frame : Frame.getFrames())
		{
			if ("Wettersymbole".equals(frame.getTitle()))
			{
				// Painting on the Swing event thread into an offscreen image gives pixels the test
				// can read; dispose then closes the window.
				SwingUtilities.invokeAndWait(() -> ((JFrame) frame).getContentPane().paint(image.getGraphics()));
				frame.dispose();
			}
		}

		// erste Reihe 55x55: vorne sonnig, an fünfter Stelle Gewitter (schwarz, graue Tropfen)
		assertEquals(Color.YELLOW, new Color(image.getRGB(38, 49)));
		assertEquals(Color.BLACK, new Color(image.getRGB(451, 22)));
		assertEquals(Color.GRAY, new Color(image.getRGB(454, 26)));

		// zweite Reihe 77x77 ab y = 122
		assertEquals(Color.BLUE, new Color(image.getRGB(11, 122)));
		assertEquals(Color.BLACK, new Color(image.getRGB(703, 198)));
	}

	@Test
	public void changeToDrawsEachState()
	{
		final WeatherSymbol symbol = new WeatherSymbol(0, 0);
		// Row i of expected holds the colours for the state set by changes[i]; for rain, the
		// corner and the gap show blue while the drop is gray.
		final Runnable[] changes = { symbol::changeToSunny, symbol::changeToOvercast, symbol::changeToCloudy,
				symbol::changeToRain, symbol::changeToTempest };
		// je Zustand: Farbe oben links, in einem Tropfen (40, 18), zwischen den Tropfen (36, 12)
		final Color[][] expected = { { Color.BLUE, Color.YELLOW, Color.YELLOW },
				{ Color.BLUE, Color.LIGHT_GRAY, Color.LIGHT_GRAY }, { Color.BLUE, Color.GRAY, Color.GRAY },
				{ Color.BLUE, Color.GRAY, Color.BLUE }, { Color.BLACK, Color.GRAY, Color.BLACK } };

		for (int i = 0; i < changes.length; i++)
		{
			changes[i].run();
			final BufferedImage image = new BufferedImage(77, 77, BufferedImage.TYPE_INT_RGB);
			symbol.draw(image.getGraphics());

			assertEquals(expected[i][0], new Color(image.getRGB(0, 0)));
			assertEquals(expected[i][1], new Color(image.getRGB(40, 18)));
			assertEquals(expected[i][2], new Color(image.getRGB(36, 12)));
		}
	}

	@Test
	public void setStateRefusesUnknownName()
	{
		final WeatherSymbol symbol = new WeatherSymbol(0, 0);

		assertThrows(IllegalArgumentException.class, () -> symbol.setState("NEBEL"));

		symbol.setState("regen");
		// Reads the field directly, which needs this test in the same package.
		assertEquals("REGEN", symbol.state);
	}
}
