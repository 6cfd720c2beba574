// Stand-in screen for the weather forecast the weather notice opens; its feature lies outside this code.
package clean;

public class WeatherActivity extends StandInActivity {
}
