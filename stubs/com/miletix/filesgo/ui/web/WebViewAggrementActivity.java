// Stand-in screen for the privacy-agreement web page; its content lies outside this code.
package com.miletix.filesgo.ui.web;

import clean.StandInActivity;

public class WebViewAggrementActivity extends StandInActivity {
}
