/*
 * Holds one menu option, with a numeric id, a display name, a key string and a flag marking the
 * default option, and no behaviour beyond getters and setters.
 */
package com.qt.quickcardsterminalapp.model.general;

public class MenuOptionModel {

    private int option_id;
	private String option_name;
	private String option_key;
	private boolean is_default_option;


	/**
	 * Leaves the id at 0, the name and key at null and the default flag at false until the setters
	 * run.
	 */
	public MenuOptionModel() {
	}


	public MenuOptionModel(int option_id, String option_name, String option_key, boolean is_default_option) {
        this.option_id = option_id;
		this.option_name = option_name;
		this.option_key = option_key;
		this.is_default_option = is_default_option;
	}

    public int getOption_id() {
        return option_id;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public String getOption_name() {
		return option_name;
	}

	public void setOption_name(String option_name) {
		this.option_name = option_name;
	}

	public String getOption_key() {
		return option_key;
	}

	public void setOption_key(String option_key) {
		this.option_key = option_key;
	}

	public boolean isIs_default_option() {
		return is_default_option;
	}

	public void setIs_default_option(boolean is_default_option) {
		this.is_default_option = is_default_option;
	}
}
