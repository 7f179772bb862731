/*
 * Shows the newest version information, passed in as a single Version.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.version.Version;

public interface VersionView extends BaseView {

    /**
     * 显示最新的版本信息
     * @param version
     */
    void showVersion(Version version);
}
