/*
 * Checks WeatherUtils' mapping from a weather condition code to a description string and a raw
 * animation, with Robolectric loading the app's real resources. Each case goes through assertCode,
 * which compares both results and then reads one byte of the raw resource.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import digital.thermometer.room.temperature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertCode(int code, int description, int raw) throws Exception {
        assertEquals(context.getString(description), WeatherUtils.getWeatherDescription(code, context));
        assertEquals(raw, WeatherUtils.getWeatherRawResId(code));
        // read gives -1 on an empty stream, so this proves the raw file holds at least one byte.
        assertTrue(context.getResources().openRawResource(raw).read() >= 0);
    }

    @Test
    public void codeGroupsGiveTheirDescriptionAndAnimation() throws Exception {
        // One code per hundred from 200 to 600, while 800, 801, 803 and 804 each get their own
        // text and animation.
        assertCode(211, R.string.thunderstorm, R.raw.storm_weather);
        assertCode(301, R.string.drizzle, R.raw.rainy_weather);
        assertCode(522, R.string.rain, R.raw.rainy_weather);
        assertCode(601, R.string.snow, R.raw.snow_weather);
        assertCode(800, R.string.clear, R.raw.clear_day);
        assertCode(801, R.string.few_clouds, R.raw.few_clouds);
        assertCode(803, R.string.broken_Clouds, R.raw.broken_clouds);
        assertCode(804, R.string.cloud, R.raw.cloudy_weather);
    }

    @Test
    public void atmosphereCodesNameTheirKindAndOthersFallBack() throws Exception {
        // Every code in this test gets the unknown animation; 731 and 761 share the dust text, and
        // 771 and 900 fall back to atmosphere.
        assertCode(701, R.string.mist, R.raw.unknown);
        assertCode(711, R.string.smoke, R.raw.unknown);
        assertCode(721, R.string.haze, R.raw.unknown);
        assertCode(731, R.string.dust, R.raw.unknown);
        assertCode(761, R.string.dust, R.raw.unknown);
        assertCode(741, R.string.fog, R.raw.unknown);
        assertCode(751, R.string.sand, R.raw.unknown);
        assertCode(762, R.string.ash, R.raw.unknown);
        assertCode(781, R.string.tornado, R.raw.unknown);
        assertCode(771, R.string.atmosphere, R.raw.unknown);
        assertCode(900, R.string.atmosphere, R.raw.unknown);
    }
}
