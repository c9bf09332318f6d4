package com.velverex.variables;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class FileGenerator {
	/**
	 * Writes one "label: value" line per setting in a fixed order, then ends the JVM; if writing fails
	 * it says so and returns.
	 */
	public void generateSettings(String scrapeType, String rankerSetting, String messangerDate, 
			String messangerSubject, String variationType, String inventoryQuantity){
		ArrayList<String> settingsList = new ArrayList<String>();
		String home = System.getProperty("user.home");
		
		settingsList.add("Scraper: "+scrapeType);
		settingsList.add("Ranker: "+rankerSetting);
		settingsList.add("Messanger Date: "+messangerDate);
		settingsList.add("Mesanger Subject: "+messangerSubject);
		settingsList.add("Mr Variations: "+variationType);
		settingsList.add("Inventory Quantity: "+inventoryQuantity);
		
		try{
			// The target is the current user's Desktop; FileWriter replaces any existing file
			// there.
			BufferedWriter writer = new BufferedWriter(new FileWriter(new File(home, "Desktop/StarterSettings.txt")));
			
			for(String setting : settingsList){
				writer.write(setting);
				writer.newLine();
				writer.flush();
			}
			
			writer.close();
		} catch(IOException e){
			// The user is told and the window stays open, so Generate can be tried again.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Settings not generated: "+e.getMessage());
			return;
		}
		
		JOptionPane.showMessageDialog(null, "Settings Generated");
		// Ends the whole program, closing the settings window as well.
		System.exit(0);
	}
}
