/*
 * Starts the program by showing the settings window on the Swing event thread.
 */
package com.velverex;

import com.velverex.ui.frame.SettingsUI;

import javax.swing.SwingUtilities;

public class Main {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new SettingsUI().setVisible(true));
	}
}
