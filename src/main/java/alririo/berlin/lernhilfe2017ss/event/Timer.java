/*
 * Wraps javax.swing.Timer so it can be built from a delay alone, with no listener attached.
 * Listeners, the action command and start and stop pass straight to the Swing superclass.
 */
package alririo.berlin.lernhilfe2017ss.event;

import java.awt.event.ActionListener;

public class Timer extends javax.swing.Timer
{
	private static final long	serialVersionUID	= 1L;

	public Timer(int delay)
	{
		// Konstruktor der Superklasse
		super(delay, null);
	}

	/**
	 * The first firing waits initialDelay; later firings repeat every delay milliseconds.
	 */
	public Timer(int delay, int initialDelay)
	{
		// Konstruktor der Superklasse
		super(delay, null);

		// Verzögerung setzen
		setInitialDelay(initialDelay);
	}

	@Override
	public void addActionListener(ActionListener listener)
	{
		super.addActionListener(listener);
	}

	@Override
	public void setActionCommand(String actionCommand)
	{
		super.setActionCommand(actionCommand);
	}

	@Override
	public void start()
	{
		super.start();
	}

	@Override
	public void stop()
	{
		super.stop();
	}

}
