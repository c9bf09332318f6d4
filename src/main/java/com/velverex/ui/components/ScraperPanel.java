/*
 * Offers a drop-down of three scrape types and reports which one is currently chosen.
 */
package com.velverex.ui.components;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScraperPanel extends JPanel {
	private JLabel scraperLabel;
	private JComboBox<String> scraperCombo;
	
	public ScraperPanel(){
		panelDetails();
		componentDetails();
		addComponents();
	}

	private void addComponents() {
		add(scraperLabel);
		add(scraperCombo);
	}

	private void componentDetails() {
		scraperLabel = new JLabel("Scrape Type:");
		scraperCombo = new JComboBox<String>();
		// Adding the first item to an empty combo box also selects it, so Buyer Scraping is the
		// default and a selection exists from here on.
		scraperCombo.addItem("Buyer Scraping");
		scraperCombo.addItem("Competitor Scraping");
		scraperCombo.addItem("Inventory Scraping");
	}

	private void panelDetails(){
		setLayout(new FlowLayout());
	}
	
	//============================================================================
	// Getters
	//============================================================================
	public String getSelectedOption(){
		// The box always holds a selection, so getSelectedItem is never null here and the result
		// is one of the three labels exactly.
		return scraperCombo.getSelectedItem().toString();
	}
}
