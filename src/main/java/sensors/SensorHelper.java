package sensors;

/**
 * The main screen's sensor helper; the screen declares it but nothing sets or calls it.
 */
public class SensorHelper {
}
