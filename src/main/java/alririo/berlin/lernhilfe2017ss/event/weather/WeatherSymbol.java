/*
 * Models one weather symbol: a square at a fixed position that paints itself onto a Graphics in
 * one of five states. The state is held twice, as a name from allStates and as its index, and
 * setState keeps both in step. draw uses the name to pick a shape and the index to pick the
 * matching entry in the parallel colors array. A main method lays out two rows of symbols, one per
 * state, on a DirtyPainter.
 */
package alririo.berlin.lernhilfe2017ss.event.weather;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Collection;
import java.util.HashSet;

import alririo.berlin.lernhilfe2017ss.graphics.DirtyPainter;
import alririo.berlin.lernhilfe2017ss.graphics.Drawable;

public final class WeatherSymbol implements Drawable
{

	protected int									x;
	protected int									y;
	protected int									width;
	protected int									height;
	protected String									state;
	protected int									stateIndex;

	/**
	 * The order here must match colors, since stateIndex indexes both, and draw for GEWITTER
	 * relies on REGEN sitting one slot before it.
	 */
	protected static final String[]				allStates		= { "SONNIG", "BEDECKT", "WOLKIG", "REGEN", "GEWITTER" };
	protected static final Color[]				colors			= { Color.YELLOW, Color.LIGHT_GRAY, Color.GRAY, Color.GRAY, Color.BLACK };

	protected static final Collection<String>	allStatesList	= new HashSet<>();

	static
	{
		for (final String state : allStates)
		{
			allStatesList.add(state);
		}
	}

	/**
	 * Every symbol starts in the first state, SONNIG, with index 0.
	 */
	private WeatherSymbol(final int x, final int y, final int width, final int height)
	{
		this.x = x;
		this.y = y;

		this.width = width;
		this.height = height;

		stateIndex = 0;

		state = allStates[stateIndex];
	}

	public WeatherSymbol(final int x, final int y)
	{
		// Symbols built from outside this class are always 77 by 77; only code in this class can
		// choose another size.
		this(x, y, 77, 77);
	}

	public void changeToSunny()
	{
		setState("SONNIG");
	}

	public void changeToOvercast()
	{
		setState("BEDECKT");
	}

	public void changeToCloudy()
	{
		setState("WOLKIG");
	}

	public void changeToRain()
	{
		setState("REGEN");
	}

	public void changeToTempest()
	{
		setState("GEWITTER");
	}

	protected void setState(final String newState)
	{
		boolean ok = false;

		// Matching ignores case, but the stored name is always the entry from allStates, so the
		// exact equals checks in draw still match. An unknown name leaves the old state untouched
		// and throws.
		for (int i = 0; i < allStates.length; i++)
		{
			if (allStates[i].equalsIgnoreCase(newState))
			{
				stateIndex = i;
				state = allStates[stateIndex];

				ok = true;
				break;
			}
		}

		if (ok == false)
		{
			throw new IllegalArgumentException("unbekannter Wetterzustand: " + newState);
		}
	}

	public void drawRainDrops(final Graphics g, final Color color)
	{
		// Fills a grid of ovals whose cell is an eighth of the width and a sixth of the height. At
		// 77 by 77 that gives 9 by 12 cells: 8 columns at offsets 0 to 63 and 6 rows at offsets 0
		// to 60.
		final int dropWidth = width / 8;
		final int dropHeight = height / 6;

		g.setColor(color);

		for (int xOffset = x; xOffset < (x + width - dropWidth); xOffset += dropWidth)
		{
			for (int yOffset = y; yOffset < (y + height - dropHeight); yOffset += dropHeight)
			{
				g.fillOval(xOffset, yOffset, dropWidth, dropHeight);
			}
		}
	}

	@Override
	public void draw(final Graphics g)
	{
		// Hintergrund in blau
		g.setColor(Color.BLUE);
		g.fillRect(x, y, width, height);

		// Farbe passend zum Wetterzustand
		g.setColor(colors[stateIndex]);

		// Each shape is drawn over the blue background. The first three states return after one
		// shape, while REGEN and GEWITTER are handled by separate checks.
		if (state.equals("SONNIG"))
		{
			// Sonne
			g.fillOval(x, y, width, height);

			return;
		}

		if (state.equals("BEDECKT"))
		{
			// Wolken voll
			g.fillOval(x, y, width, height / 3);

			return;
		}

		if (state.equals("WOLKIG"))
		{
			// Wolken zurückhaltend
			g.fillOval(x, y, width, height / 2);

			return;
		}

		if (state.equals("REGEN"))
		{
			drawRainDrops(g, colors[stateIndex]);
		}

		if (state.equals("GEWITTER"))
		{

			// Wolken schwarz
			g.setColor(Color.BLACK);
			g.fillRect(x, y, width, height);

			// The drops use the REGEN color, gray, on top of the black rectangle.
			drawRainDrops(g, colors[stateIndex - 1]);
		}

	}

	public static void main(final String[] args)
	{
		testWeatherSymbols();
	}

	protected static void testWeatherSymbols()
	{
		// alle Wetterzustaende in der vorgesehenen Reihenfolge
		final String[] states = { "SONNIG", "BEDECKT", "WOLKIG", "REGEN", "GEWITTER" };

		final DirtyPainter weather = new DirtyPainter("Wettersymbole");

		// erste Reihe
		final int symbolWidth = 55;
		final int symbolHeight = 55;

		final WeatherSymbol[] weatherRow = new WeatherSymbol[states.length];

		for (int i = 0; i < weatherRow.length; i++)
		{
			// Row one uses the private size of 55, spaced 110 pixels apart, so each gap is as wide
			// as a symbol.
			weatherRow[i] = new WeatherSymbol(11 + (2 * i * symbolWidth), 22, symbolWidth, symbolHeight);
			weatherRow[i].setState(states[i]);
			weather.add(weatherRow[i]);
		}

		// zweite Reihe
		final int margin = 77;
		final WeatherSymbol[] anotherWeatherRow = new WeatherSymbol[states.length];

		for (int i = 0; i < anotherWeatherRow.length; i++)
		{
			// Row two uses the default size of 77 at 154-pixel spacing, placed below row one at y
			// 122.
			anotherWeatherRow[i] = new WeatherSymbol(11 + (2 * i * margin), 122);
			anotherWeatherRow[i].setState(states[i]);
			weather.add(anotherWeatherRow[i]);
		}

		weather.showDrawing();
	}
}
