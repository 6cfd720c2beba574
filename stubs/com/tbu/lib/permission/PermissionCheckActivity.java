// Stand-in screen for the permission library's check page (com.tbu, outside this code).
package com.tbu.lib.permission;

import clean.StandInActivity;

public class PermissionCheckActivity extends StandInActivity {
}
