/*
 * Shows a read-only grid of thirteen bordered HTML text panes, each naming one tool and the input
 * files it expects. The constructor runs its steps in a fixed order: it sets the layout, then
 * creates, styles and fills every pane, and only then adds the panes to the panel.
 */
package com.velverex.ui.components;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class InstructionsPanel extends JPanel {
	private JTextPane buyerArea;
	private JTextPane buyerJRArea;
	private JTextPane scraperArea;
	private JTextPane rankerArea;
	private JTextPane listerArea;
	private JTextPane trackerArea;
	private JTextPane doctorArea;
	private JTextPane listerSrArea;
	private JTextPane inventoryArea;
	private JTextPane pricerArea;
	private JTextPane messangerArea;
	private JTextPane variationsArea;
	private JTextPane photographerArea;

	public InstructionsPanel(){
		panelDetails();
		componentDetails();
		addComponents();
	}

	/**
	 * GridLayout fills cells row by row, left to right, so this adding order is the reading order:
	 * Buyer comes first and Photographer last.
	 */
	private void addComponents() {
		add(buyerArea);
		add(buyerJRArea);
		add(scraperArea);
		add(rankerArea);
		add(listerArea);
		add(trackerArea);
		add(doctorArea);
		add(listerSrArea);
		add(inventoryArea);
		add(pricerArea);
		add(messangerArea);
		add(variationsArea);
		add(photographerArea);
	}

	/**
	 * This must run before addComponents, because until here every pane field is null, and adding
	 * a null component throws a NullPointerException.
	 */
	private void componentDetails() {
		buyerArea = new JTextPane();
		buyerJRArea = new JTextPane();
		scraperArea = new JTextPane();
		rankerArea = new JTextPane();
		listerArea = new JTextPane();
		trackerArea = new JTextPane();
		doctorArea = new JTextPane();
		listerSrArea = new JTextPane();
		inventoryArea = new JTextPane();
		pricerArea = new JTextPane();
		messangerArea = new JTextPane();
		variationsArea = new JTextPane();
		photographerArea = new JTextPane();
		
		// The panes are styled before any setText call because the content type must already be
		// text/html. Otherwise the tags below would appear as literal characters instead of being
		// parsed as markup.
		editTextArea(buyerArea, buyerJRArea, scraperArea, rankerArea, 
				listerArea, trackerArea, doctorArea, listerSrArea, 
				inventoryArea, pricerArea, messangerArea, variationsArea,
				photographerArea);
		
		buyerArea.setText("<center><b>The Buyer</b></center>"
				+ "<t>- 1 Packing Slip (PDF)</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		buyerJRArea.setText("<center><b>The Buyer JR</b></center>"
				+ "<t>- 1 Packing Slip (PDF)</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		scraperArea.setText("<center><b>The Scraper</b></center>"
				+ "<t>- 1 Text File (URL List)</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		rankerArea.setText("<center><b>The Ranker</b></center>"
				+ "<t>- 1 Text File (ASIN List)</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		listerArea.setText("<center><b>The Lister</b></center>"
				+ "<t>- 2 Text Files</t><br>"
				+ "<t>- 'ASINS.txt'<br>"
				+ "- 'Red Flag Listings.txt'</t>");
		
		trackerArea.setText("<center><b>The Tracker</b></center>"
				+ "<t>- 1 Packing Slip (PDF)</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		doctorArea.setText("<center><b>The Doctor</b></center>"
				+ "<t>- 1 Text File</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		listerSrArea.setText("<center><b>The Lister Sr</b></center>"
				+ "<t>- 4 Text Files</t><br>"
				+ "<t>- 'ASINS.txt'<br>"
				+ "- 'UPCS.txt'<br>"
				+ "- 'Quantity.txt'<br>"
				+ "- 'Sizes.txt'<br>"
				+ "-1 Images Folder<br></t>");
		
		inventoryArea.setText("<center><b>The Inventory</b></center>"
				+ "<t>- 1 Text File</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		pricerArea.setText("<center><b>The Pricer</b></center>"
				+ "<t>- 1 Text File</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		messangerArea.setText("<center><b>The Messanger</b></center>"
				+ "<t>- 1 Text File</t><br>"
				+ "<t>- Name of file doesn't matter</t>");
		
		variationsArea.setText("<center><b>The Mr Variations</b></center>"
				+ "<t>- 4 Text Files</t><br>"
				+ "<t>- 'ASINS.txt'<br>"
				+ "- 'UPCS.txt'<br>"
				+ "- 'Quantity.txt'<br>"
				+ "- 'Sizes.txt'<br>"
				+ "-1 Images Folder<br></t>");
		
		photographerArea.setText("<center><b>The Photographer</b></center>"
				+ "<t>- 1 Text File</t><br>"
				+ "<t>- 'ASINS.txt'<br>"
				+ "-1 Images Folder<br></t>");
	}

	/**
	 * A GridLayout with a non-zero row count keeps the 5 rows and works out the column count from
	 * the number of components, so the 2 columns asked for are ignored. With 13 panes, (13 + 5 -
	 * 1) / 5 gives 3 columns, a 5 by 3 grid with two empty cells.
	 */
	private void panelDetails() {
		setLayout(new GridLayout(5, 2));
	}

	/**
	 * Every pane passed in is made read-only so the instructions can't be changed, gets a black
	 * line border to separate the cells, and renders its content as HTML.
	 */
	private void editTextArea(JTextPane ... panes) {
		for(JTextPane area : panes){
			area.setEditable(false);
			area.setBorder(BorderFactory.createLineBorder(Color.black));
			area.setContentType("text/html");
		}
	}
}
