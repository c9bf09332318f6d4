/*
 * Builds the settings window: one tab per tool's options, a scrollable instructions tab, and a
 * Generate Settings button. Pressing the button reads each panel's current value and formats the
 * Messanger start and end into one query-style date string. It then passes all six values to
 * FileGenerator, which writes them to a file and ends the program once the write succeeds.
 */
package com.velverex.ui.frame;

import com.velverex.ui.components.InstructionsPanel;
import com.velverex.ui.components.InventoryPanel;
import com.velverex.ui.components.MessangerPanel;
import com.velverex.ui.components.RankerPanel;
import com.velverex.ui.components.ScraperPanel;
import com.velverex.ui.components.VariationsPanel;
import com.velverex.variables.FileGenerator;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class SettingsUI extends JFrame implements ActionListener {
	private JTabbedPane tabs;
	private ScraperPanel scraperPanel;
	private RankerPanel rankerPanel;
	private MessangerPanel messangerPanel;
	private VariationsPanel variationsPanel;
	private InventoryPanel inventoryPanel;
	private InstructionsPanel instructionsPanel;
	private JButton generateButton;

	public SettingsUI() {
		super("AmazonTool Starter Settings");
		frameDetails();
		componentDetails();
		addComponents();
	}

	private void addComponents() {
		add(tabs);
		add(generateButton);
	}

	private void componentDetails() {
		scraperPanel = new ScraperPanel();
		rankerPanel = new RankerPanel();
		messangerPanel = new MessangerPanel();
		variationsPanel = new VariationsPanel();
		inventoryPanel = new InventoryPanel();
		instructionsPanel = new InstructionsPanel();
		
		tabs = new JTabbedPane();
		// Under the frame's FlowLayout the tabs take this size, which leaves no room beside them
		// in the 600-pixel-wide frame, so the button wraps to the row below.
		tabs.setPreferredSize(new Dimension(564, 256));
		tabs.addTab("Scraper", scraperPanel);
		tabs.addTab("Ranker", rankerPanel);
		tabs.addTab("Messanger", messangerPanel);
		tabs.addTab("Mr Variations", variationsPanel);
		tabs.add("Inventory", inventoryPanel);
		// The instructions panel is wrapped in a scroll pane because its thirteen panes, stacked
		// five rows high, can be taller than the 256-pixel tab area.
		tabs.addTab("Instructions", new JScrollPane(instructionsPanel));
		
		generateButton = new JButton("Generate Settings");
		generateButton.addActionListener(this);
	}

	private void frameDetails() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(600,340);
		setLocationRelativeTo(null);
		setLayout(new FlowLayout());
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		Object src = actionEvent.getSource();

		if(src.equals(generateButton)){
			FileGenerator generator = new FileGenerator();
			// The start and end are each written as month%2Fday%2Fyear, where %2F is the
			// URL-encoded slash, and the two are joined by "&exactDateEnd=". One is added to each
			// month, so a month value of 0 is written as 1.
			String date = (messangerPanel.getStart().getMonth()+1)+"%2F"+messangerPanel.getStart().getDay()+"%2F"+messangerPanel.getStart().getYear()+"&exactDateEnd="+
					(messangerPanel.getEnd().getMonth()+1)+"%2F"+messangerPanel.getEnd().getDay()+"%2F"+messangerPanel.getEnd().getYear();
			
			generator.generateSettings(scraperPanel.getSelectedOption(), rankerPanel.getRankLimit(), 
					date, messangerPanel.getSubject(), variationsPanel.getVariationType(),
					inventoryPanel.getInventoryQuantity());
		}
	}
}
