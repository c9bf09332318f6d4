/*
 * Offers an unlabelled drop-down of three variation types and reports the chosen one as text.
 */
package com.velverex.ui.components;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class VariationsPanel extends JPanel {
	private JComboBox<String> variationCombo;

	/**
	 * Constructor
	 */
	public VariationsPanel() {
		panelDetails();
		componentDetails();
		addComponents();
	}

	private void addComponents() {
		add(variationCombo);
	}

	private void componentDetails() {
		variationCombo = new JComboBox<String>();
		// The first item added is selected automatically, so Color is the default choice.
		variationCombo.addItem("Color");
		variationCombo.addItem("Size");
		variationCombo.addItem("Size, Color");
	}

	private void panelDetails() {
		setLayout(new FlowLayout());
	}

	//============================================================================
	// Getters
	//============================================================================
	public String getVariationType(){
		// This returns one of the three item strings exactly, including the comma-separated "Size,
		// Color".
		return variationCombo.getSelectedItem().toString();
	}
}
