/*
 * Shows one labelled text box for a rank limit and hands back its contents as typed.
 */
package com.velverex.ui.components;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RankerPanel extends JPanel {
	private JLabel rankerLabel;
	private JTextField rankerField;
	
	public RankerPanel(){
		panelDetails();
		componentDetails();
		addComponents();
	}

	private void addComponents() {
		add(rankerLabel);
		add(rankerField);
	}

	private void componentDetails() {
		rankerLabel = new JLabel("Rank Limit (0 for All):");
		rankerField = new JTextField();
		rankerField.setPreferredSize(new Dimension(100,25));
	}

	private void panelDetails() {
		setLayout(new FlowLayout());
	}
	
	//============================================================================
	// Getters
	//============================================================================
	public String getRankLimit(){
		// The text is returned unparsed. The label's meaning of 0 is left to whatever reads this
		// value, and empty or non-numeric input passes through unchanged.
		return rankerField.getText();
	}
}
