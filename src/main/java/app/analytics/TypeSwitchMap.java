/*
 * Maps ConsentType ordinals to switch case numbers: ordinals 1, 3, 2 and 0 get cases 1 to 4, and
 * any other entry stays 0.
 */
package app.analytics;

public final class TypeSwitchMap
{
	public static final int[] map = new int[ConsentType.values().length];

	static
	{
		try
		{
			map[1] = 1;
		}
		catch (NoSuchFieldError ignored) {}

		try
		{
			map[3] = 2;
		}
		catch (NoSuchFieldError ignored) {}

		try
		{
			map[2] = 3;
		}
		catch (NoSuchFieldError ignored) {}

		try
		{
			map[0] = 4;
		}
		catch (NoSuchFieldError ignored) {}
	}
}
