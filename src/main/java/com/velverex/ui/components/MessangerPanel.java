/*
 * Builds a Swing panel where the user picks a start date and an end date and types a subject, and
 * hands those values back through getters. The constructor sets a FlowLayout, creates the labels,
 * the two date pickers and the text field, and then adds them in label-then-input order so they
 * read left to right.
 */
package com.velverex.ui.components;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdatepicker.DateModel;
import org.jdatepicker.JDateComponentFactory;
import org.jdatepicker.impl.JDatePickerImpl;

public class MessangerPanel extends JPanel {
	private JLabel startLabel;
	private JDatePickerImpl startPicker;
	private JLabel endLabel;
	private JDatePickerImpl endPicker;
	private JLabel subjectLabel;
	private JTextField subjectField;

	/**
	 * componentDetails must run before addComponents, because the fields it sets are null until
	 * then.
	 */
	public MessangerPanel(){
		panelDetails();
		componentDetails();
		addComponents();
	}

	private void addComponents() {
		add(startLabel);
		add(startPicker);
		add(endLabel);
		add(endPicker);
		add(subjectLabel);
		add(subjectField);
	}

	private void componentDetails() {
		startLabel = new JLabel("Start Date:");
		// Each picker comes from its own factory, and the cast expects the factory to return a
		// JDatePickerImpl.
		startPicker = (JDatePickerImpl) new JDateComponentFactory().createJDatePicker();
		endLabel = new JLabel("End Date:");
		endPicker = (JDatePickerImpl) new JDateComponentFactory().createJDatePicker();
		subjectLabel = new JLabel("Subject:");
		subjectField = new JTextField();
		// Without a preferred size, an empty field with no columns would be very narrow in a
		// FlowLayout.
		subjectField.setPreferredSize(new Dimension(200,25));
	}

	private void panelDetails() {
		setLayout(new FlowLayout());
	}

	//============================================================================
	// Getters
	//============================================================================
	public DateModel<?> getStart(){
		// The month is zero-based, the day is the day of the month and the year is the full year.
		return startPicker.getModel();
	}

	/**
	 * Returns the picker's model, so the date is whatever is selected when the caller reads it.
	 */
	public DateModel<?> getEnd(){
		return endPicker.getModel();
	}

	public String getSubject(){
		return subjectField.getText();
	}
}
