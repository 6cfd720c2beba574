// Stand-in screen for the notification cleaner; its feature lies outside this code.
package clean;

public class NotificationCleanerActivity extends StandInActivity {
}
