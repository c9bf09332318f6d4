/*
 * Shows one labelled text box for a quantity and hands back its contents as typed.
 */
package com.velverex.ui.components;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InventoryPanel extends JPanel {
	private JLabel inventoryLabel;
	private JTextField inventoryField;

	/**
	 * Constructor
	 */
	public InventoryPanel() {
		panelDetails();
		componentDetails();
		addComponents();
	}

	private void addComponents() {
		add(inventoryLabel);
		add(inventoryField);
	}

	private void componentDetails() {
		inventoryLabel = new JLabel("Quantity:");
		inventoryField = new JTextField();
		// FlowLayout gives components their preferred size, so this sets the box to 100 by 25
		// pixels.
		inventoryField.setPreferredSize(new Dimension(100,25));
	}

	private void panelDetails() {
		setLayout(new FlowLayout());
	}

	//============================================================================
	// Getters
	//============================================================================
	public String getInventoryQuantity() {
		// The raw text is returned without trimming or parsing, so it may be empty or non-numeric.
		return inventoryField.getText();
	}
}
